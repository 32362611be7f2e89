/*
 * Wraps a User for a user row and builds display strings and colours from it. These cover the
 * bracketed job, the last two characters of the real name, an avatar colour from the phone's last
 * digit, and the department name with a fallback. They also cover the login status label and
 * colour, the login count and the role label.
 */
package com.raldania.commander.module.department.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

import java.util.List;

public class UserProvider implements BaseProvider<User>
{
    private User user = new User();

    @Override
    public void setData(User user)
    {
        this.user = user;
    }

    @Override
    public User getData()
    {
        return this.user;
    }

    public String getUserJob()
    {
        // An empty job gives "" so no empty brackets appear. Example: "Engineer" gives
        // "（Engineer）".
        return TUtils.isEmpty(user.getContact().getJob()) ? "" : String.format("（%1$s）", user.getContact().getJob());
    }

    public String getSubName()
    {
        String name = user.getContact().getRealName();
        // Names shorter than two characters are returned whole. Example: "张三丰" gives "三丰". The
        // contact and name must be non-null.
        if (name.length() >= 2)
        {
            name = name.substring(name.length() - 2, name.length());
        }

        return name;
    }

    public int getColor()
    {
        String phone = user.getContact().getPhone();
        // The phone must be non-empty, or substring throws. Example: "13800000007" ends in "7" and
        // gives 0xB08570. A last character that is not a digit falls through to 0x5E5E5E.
        String p = phone.substring(phone.length() - 1, phone.length());

        return "0".equals(p) ? 0xF75C5D :
                "1".equals(p) ? 0x0D9CE6 :
                        "2".equals(p) ? 0x27CD59 :
                                "3".equals(p) ? 0x568AAD :
                                        "4".equals(p) ? 0xFF9A00 :
                                                "5".equals(p) ? 0x17C295 :
                                                        "6".equals(p) ? 0x19B8E0 :
                                                                "7".equals(p) ? 0xB08570 :
                                                                        "8".equals(p) ? 0xF3C839 :
                                                                                "9".equals(p) ? 0x8A8A8A : 0x5E5E5E;
    }

    public String getDepartmentName()
    {
        String name = user.getDepartment().getDepartmentName();
        if (TUtils.isEmpty(name))
        {
            name = "未分配部门";
        }

        return name;
    }

    public String getDepartmentNameTextColor()
    {
        // Uses the same empty check as getDepartmentName, so the fallback name is shown in grey
        // and a real name in dark text.
        String name = user.getDepartment().getDepartmentName();
        return TUtils.isEmpty(name) ? "#9d9d9d" : "#282828";
    }

    public String getLoginStatusText()
    {
        String loginStatus = user.getLoginStatus();

        // Any status other than "normal" or "inactive", including null, gets the third label.
        // getLoginStatusTextColor uses the same three cases.
        return "normal".equals(loginStatus) ? "正常" : "inactive".equals(loginStatus) ? "未登录" : "禁用";
    }

    public String getLoginStatusTextColor()
    {
        String loginStatus = user.getLoginStatus();

        return "normal".equals(loginStatus) ? "#27cd59" : "inactive".equals(loginStatus) ? "#9d9d9d" : "#f75c5d";
    }

    public String getLoginCount()
    {
        int count = user.getLoginCount();

        // The int is turned into a String for the binding. Example: 0 gives "0".
        return count + "";
    }

    public String getLastLoginTime()
    {
        String date = user.getLastLoginTime();

        // A missing or empty time shows a dash.
        if (TUtils.isEmpty(date))
        {
            date = "－";
        }

        return date;
    }

    public String getRole()
    {
        List<String> roles = user.getRoles();

        // super_admin is checked first, so a user with both roles gets the top label. The role
        // list must be non-null.
        return roles.contains("super_admin") ? "超级管理员" : roles.contains("admin") ? "管理员" : "普通员工";
    }
}
