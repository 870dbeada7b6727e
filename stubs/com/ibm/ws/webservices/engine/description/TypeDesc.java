/*
 * Stand-in for the WebSphere web services engine's TypeDesc, which cannot be
 * had: the type description is Apache Axis 1.4's TypeDesc.
 */
package com.ibm.ws.webservices.engine.description;

public class TypeDesc extends org.apache.axis.description.TypeDesc {

    public TypeDesc(Class javaClass) {
        super(javaClass);
    }
}
