/*
 * Holds the option list and status code that Gson parses from a response; both have getters only,
 * and options is null if the response omits it.
 */
package com.soltalin.base.old_remote.model.option.response;

import com.google.gson.annotations.Expose;
import com.soltalin.base.old_remote.model.option.entity.Option;

import java.util.List;

public class OptionsResponse {

    @Expose
    private List<Option> options;

    @Expose
    private int statusCode;

    public List<Option> getOptions() {
        return options;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
