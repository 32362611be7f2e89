package com.norveto.one.push.xiaomi;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f080044;
        public static final int arrive_notification_message = 0x7f080050;
        public static final int cancel = 0x7f080056;
        public static final int click_notification_message = 0x7f08005c;
        public static final int end_time = 0x7f08006b;
        public static final int ok = 0x7f0800ee;
        public static final int pause_push = 0x7f0800fc;
        public static final int recv_passthrough_message = 0x7f080109;
        public static final int register_fail = 0x7f08010a;
        public static final int register_success = 0x7f08010b;
        public static final int resume_push = 0x7f08010d;
        public static final int set_accept_time = 0x7f080116;
        public static final int set_accept_time_fail = 0x7f080117;
        public static final int set_accept_time_success = 0x7f080118;
        public static final int set_account = 0x7f080119;
        public static final int set_account_fail = 0x7f08011a;
        public static final int set_account_success = 0x7f08011b;
        public static final int set_alias = 0x7f08011c;
        public static final int set_alias_fail = 0x7f08011d;
        public static final int set_alias_success = 0x7f08011e;
        public static final int start_time = 0x7f08012b;
        public static final int subscribe_topic = 0x7f08012c;
        public static final int subscribe_topic_fail = 0x7f08012d;
        public static final int subscribe_topic_success = 0x7f08012e;
        public static final int unset_account = 0x7f08015f;
        public static final int unset_account_fail = 0x7f080160;
        public static final int unset_account_success = 0x7f080161;
        public static final int unset_alias = 0x7f080162;
        public static final int unset_alias_fail = 0x7f080163;
        public static final int unset_alias_success = 0x7f080164;
        public static final int unsubscribe_topic = 0x7f080165;
        public static final int unsubscribe_topic_fail = 0x7f080166;
        public static final int unsubscribe_topic_success = 0x7f080167;
    }
}
