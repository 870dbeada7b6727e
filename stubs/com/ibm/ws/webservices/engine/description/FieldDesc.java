/*
 * Stand-in for the WebSphere web services engine's FieldDesc, which cannot be
 * had. Every field that the helpers describe is an element, and Axis's bean
 * deserializer casts each field description to its ElementDesc, so this is
 * Apache Axis 1.4's ElementDesc underneath.
 */
package com.ibm.ws.webservices.engine.description;

public abstract class FieldDesc extends org.apache.axis.description.ElementDesc {
}
