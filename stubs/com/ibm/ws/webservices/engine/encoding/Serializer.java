/*
 * Stand-in for the WebSphere web services engine's Serializer, which cannot
 * be had: what the _Helper classes hand out is what Apache Axis 1.4 runs.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface Serializer extends org.apache.axis.encoding.Serializer {
}
