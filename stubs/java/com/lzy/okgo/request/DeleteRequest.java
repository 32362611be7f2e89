// Replacement for OkGo 2.x (com.lzy.okgo.request.DeleteRequest): DELETE with a form or multipart body.
package com.lzy.okgo.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
