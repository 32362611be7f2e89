/*
 * Gives callers the contacts request sender and parameter builder behind their abstract repo
 * types. Each call creates a new instance, so no state is shared between callers.
 */
package com.raldania.commander.module.contacts;

import com.raldania.commander.module.contacts.model.ContactsApi;
import com.raldania.commander.module.contacts.model.ContactsParams;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;

public class ContactsIndex {

    public static ContactsApiRepo getApi() {
        return new ContactsApi();
    }

    public static ContactsParamsRepo getParams() {
        return new ContactsParams();
    }
}
