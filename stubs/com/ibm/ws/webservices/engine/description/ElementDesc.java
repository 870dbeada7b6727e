/*
 * Stand-in for the WebSphere web services engine's ElementDesc, which cannot
 * be had: a field written as an XML element, Apache Axis 1.4's ElementDesc.
 */
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc {
}
