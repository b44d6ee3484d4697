// Stand-in for the maker's common web library, which no registry serves: a serializable base that prints its fields.
package com.evdevik.common.web.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class ToString implements Serializable {

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }
}
