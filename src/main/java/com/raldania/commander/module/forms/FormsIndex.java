/*
 * Hands the forms screens their API and request-parameter objects. Each call builds a fresh
 * instance, so nothing is cached or shared between callers.
 */
package com.raldania.commander.module.forms;

import com.raldania.commander.module.forms.repo.FormsApi;
import com.raldania.commander.module.forms.repo.FormsApiRepo;
import com.raldania.commander.module.forms.repo.FormsParams;
import com.raldania.commander.module.forms.repo.FormsParamsRepo;

public class FormsIndex {

    public static FormsApiRepo getApi() {
        return new FormsApi();
    }

    public static FormsParamsRepo getParams() {
        return new FormsParams();
    }
}
