// Replacement for OkGo 2.x (com.lzy.okgo.request.PostRequest): POST with a form or multipart body.
package com.lzy.okgo.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url, "POST");
    }
}
