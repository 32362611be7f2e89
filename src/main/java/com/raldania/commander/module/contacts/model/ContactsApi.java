/*
 * Sends contact and user requests through ApiRequest, taking the URL and parameters from an
 * ApiParams such as those built by ContactsParams, and reports the result to the caller's
 * SimpleNetCallback via ApiAbsConvert. Reads use GET, create and batch import use POST, edit uses
 * PUT and delete uses DELETE. The class given to ApiAbsConvert names the model the response is
 * parsed into; the create, edit and delete calls pass null instead of a class.
 */
package com.raldania.commander.module.contacts.model;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.department.model.User;

public class ContactsApi extends ContactsApiRepo {
    @Override
    public void getContacts(ApiParams apiParams, final SimpleNetCallback callback) {
        // Only this listing uses OkGo's FIRST_CACHE_THEN_REQUEST, which delivers a cached response
        // first when one exists and then the network response, so results can arrive twice.
        ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new ApiAbsConvert(callback, ContactsList.class));
    }

    @Override
    public void getNoDriverContacts(ApiParams apiParams, SimpleNetCallback callback) {
        // Unlike getContacts this listing sets no cache mode, so only the network response is
        // used.
        ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams)
                .execute(new ApiAbsConvert(callback, ContactsList.class));
    }

    @Override
    public void searchContacts(ApiParams apiParams, SimpleNetCallback callback) {
        ApiRequest.get(apiParams.getApiUrl()).params(apiParams)
                .execute(new ApiAbsConvert(callback, ContactsList.class));
    }

    @Override
    public void contactsCreate(ApiParams apiParams, SimpleNetCallback callback) {
        ApiRequest.post(apiParams.getApiUrl()).params(apiParams)
                .execute(new ApiAbsConvert(callback, null));
    }

    @Override
    public void contactsEdit(ApiParams apiParams, SimpleNetCallback callback) {

        ApiRequest.put(apiParams.getApiUrl()).params(apiParams)
                .execute(new ApiAbsConvert(callback, null));
    }

    @Override
    public void contactsDelete(ApiParams apiParams, SimpleNetCallback callback) {
        ApiRequest.delete(apiParams.getApiUrl()).params(apiParams)
                .execute(new ApiAbsConvert(callback, null));
    }

    @Override
    public void addEmployeeList(ApiParams apiParams, SimpleNetCallback callback) {

        // The batch import is parsed as ContactsList, whose success_count and fail_count fields
        // report how many contacts were created.
        ApiRequest.post(apiParams.getApiUrl()).params(apiParams)
                .execute(new ApiAbsConvert(callback, ContactsList.class));
    }

    @Override
    public void getEmployeeDetail(ApiParams apiParams, SimpleNetCallback callback) {

        // The detail response is parsed straight into a single Employee rather than a list.
        ApiRequest.get(apiParams.getApiUrl()).params(apiParams)
                .execute(new ApiAbsConvert(callback, Employee.class));
    }

    @Override
    public void getUserDetail(ApiParams p, SimpleNetCallback callback) {
        // The user detail uses the department module's User model.
        ApiRequest.get(p.getApiUrl()).params(p)
                .execute(new ApiAbsConvert(callback, User.class));
    }
}
