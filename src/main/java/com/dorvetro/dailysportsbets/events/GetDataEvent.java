/*
 * Carries the outcome of a data request: a success flag, the received API_Data and an optional
 * message. All three stay mutable through setters after construction.
 */
package com.dorvetro.dailysportsbets.events;

import com.dorvetro.dailysportsbets.model.API_Data;

public class GetDataEvent {
    String message;
    boolean responseStatus;
    API_Data api_data;

    public GetDataEvent(String message, boolean responseStatus, API_Data api_data) {
        this.message = message;
        this.responseStatus = responseStatus;
        this.api_data = api_data;
    }

    /**
     * Leaves message null, so callers of getMessage must handle its absence.
     */
    public GetDataEvent(boolean responseStatus, API_Data api_data) {
        this.responseStatus = responseStatus;
        this.api_data = api_data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public API_Data getApi_data() {
        return api_data;
    }

    public void setApi_data(API_Data api_data) {
        this.api_data = api_data;
    }
}
