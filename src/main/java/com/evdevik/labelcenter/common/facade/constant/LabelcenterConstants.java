/*
 * Declares the "/api" path prefix as a constant shared through this interface.
 */
package com.evdevik.labelcenter.common.facade.constant;

public interface LabelcenterConstants {

    String API_MAPPING = "/api";
}
