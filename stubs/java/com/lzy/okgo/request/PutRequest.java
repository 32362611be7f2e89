// Replacement for OkGo 2.x (com.lzy.okgo.request.PutRequest): PUT with a form or multipart body.
package com.lzy.okgo.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url, "PUT");
    }
}
