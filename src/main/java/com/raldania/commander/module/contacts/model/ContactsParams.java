/*
 * Builds the ApiParams for each contacts request that ContactsApi sends. Endpoint URLs are
 * resolved once through HttpIndex.getIServer, and each method sets one URL and adds the fields
 * that endpoint takes. Listing and search send count_per_page 0, create and edit copy four
 * employee fields, batch import packs each employee as a JSON string, and edit, delete and the two
 * detail requests put an id or key in the path.
 */
package com.raldania.commander.module.contacts.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsParams extends ContactsParamsRepo {
    private final static String CONTACTS, USERS,CONTACT_LIST_CREATE,NO_DRIVER_CONTACTS;

    static {
        CONTACTS = HttpIndex.getIServer("contacts");
        USERS = HttpIndex.getIServer("users");
        CONTACT_LIST_CREATE=HttpIndex.getIServer("contacts/batch");
        NO_DRIVER_CONTACTS=HttpIndex.getIServer("contacts-option");
    }

    @Override
    public ApiParams contactsParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(CONTACTS);
        params.put("count_per_page",0);
        return params;
    }

    @Override
    public ApiParams noDriverParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(NO_DRIVER_CONTACTS);
        // This listing uses the contacts-option endpoint and asks it to exclude drivers.
        params.put("exclude","driver");
        return params;

    }

    @Override
    public ApiParams searchContactsParams(String searchText) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(CONTACTS);
        // Search hits the same contacts endpoint as the full listing and only adds search_text.
        params.put("search_text", searchText);
        params.put("count_per_page",0);
        return params;
    }

    @Override
    public ApiParams contactsCreateParams(EmployeeProvider employeeProvider) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(CONTACTS);
        params.put("real_name", employeeProvider.getEmployee().getReal_name());
        params.put("phone", employeeProvider.getEmployee().getPhone());
        params.put("gender", employeeProvider.getEmployee().getGender());
        params.put("job", employeeProvider.getEmployee().getJob());

        return params;
    }

    @Override
    public ApiParams contactsEditParams(EmployeeProvider employeeProvider) {
        ApiParams params = new ApiParams<>();
        // The id goes into the path, e.g. id 42 gives the contacts URL followed by /42, and the
        // same four fields as create are sent.
        params.setApiUrl(CONTACTS+"/"+employeeProvider.getEmployee().getId());
        params.put("real_name", employeeProvider.getEmployee().getReal_name());
        params.put("phone", employeeProvider.getEmployee().getPhone());
        params.put("gender", employeeProvider.getEmployee().getGender());
        params.put("job", employeeProvider.getEmployee().getJob());

        return params;
    }

    @Override
    public ApiParams contactsDeleteParams(int id) {
        ApiParams params = new ApiParams<>();
        // Delete sends no fields; the id in the path is the only input.
        params.setApiUrl(CONTACTS+"/"+id);
        return params;
    }

    @Override
    public ApiParams addEmployeeListParams(List<Employee> employees) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(CONTACT_LIST_CREATE);
        // Each employee becomes one JSON string holding only real_name and phone, put under the
        // repeated key contacts[]; an empty list sends no contacts at all.
        for (Employee e:employees){

            JSONObject object=new JSONObject();
            try {
                object.put("real_name",e.getReal_name());
                object.put("phone",e.getPhone());
                params.put("contacts[]",object.toString(),false);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }


        return params;
    }

    @Override
    public ApiParams employeeDetailParams(String loadType) {

        ApiParams params = new ApiParams<>();
        // loadType is used unchanged as the path segment after contacts/.
        params.setApiUrl(CONTACTS+"/"+loadType);

        return params;
    }

    @Override
    public ApiParams userDetailParams(long id) {
        ApiParams params = new ApiParams<>();
        // The user id is a long, placed after users/ in the path.
        params.setApiUrl(USERS + "/"+ id);

        return params;
    }
}
