/*
 * Drives the EmployeeDirectory service in process, through an AxisServer built from
 * server-config.wsdd. Each test sends hand-built SOAP bodies and checks substrings of the response
 * text. Before every test, setUp overwrites the database file with a new EmployeeDB and builds a
 * server, so no test sees another's records. restart() builds a fresh server over the same file,
 * so anything a test still finds afterwards must have come back from disk.
 */
package directory.service;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import junit.framework.TestCase;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Calls the service with SOAP envelopes through Axis and the project's own
 * server-config.wsdd. The database is the test copy of employee-info.xml.
 */
public class EmployeeDirectoryTest extends TestCase {
    private AxisServer server = null;

    protected void setUp() throws Exception {
        // Writing the database first means the server built next starts from it; after this the
        // tests expect the first new ID to be 1.
        writeDB(new EmployeeDB());
        restart();
    }

    private File dbFile() throws Exception {
        // Resolves the copy of employee-info.xml on the test class path, so the tests rewrite that
        // copy; this fails if the resource is absent.
        return new File(getClass().getResource("/employee-info.xml").toURI());
    }

    private void writeDB(Object db) throws Exception {
        // XMLEncoder writes any object, which testUnreadableDatabaseGivesNewDirectory uses to
        // store a String in place of a directory.
        XMLEncoder e = new XMLEncoder(new FileOutputStream(dbFile()));
        e.writeObject(db);
        e.close();
    }

    private void restart() {
        server = new AxisServer(new FileProvider("server-config.wsdd"));
    }

    private String call(String body) throws Exception {
        MessageContext context = new MessageContext(server);
        context.setTargetService("EmployeeDirectory");
        // The d prefix is bound to the service namespace, so the d: elements in each body are read
        // as the service's operations and fields.
        context.setRequestMessage(new Message(
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:d=\"http://service.directory\"><soapenv:Body>"
                + body + "</soapenv:Body></soapenv:Envelope>"));
        server.invoke(context);
        return context.getResponseMessage().getSOAPPartAsString();
    }

    private String modify(String fields) throws Exception {
        return call("<d:modifyEmployee><d:employee>" + fields
                + "</d:employee></d:modifyEmployee>");
    }

    private String get(int employeeID) throws Exception {
        return call("<d:getFullEmployeeRecord><d:employeeID>" + employeeID
                + "</d:employeeID></d:getFullEmployeeRecord>");
    }

    private String list() throws Exception {
        return call("<d:getLightEmployeeRecords/>");
    }

    private void assertHas(String expected, String response) {
        // Checks for a plain substring, so the expected text must match the response's element
        // order and prefixes exactly.
        assertTrue(expected + " in " + response, response.indexOf(expected) >= 0);
    }

    public void testStartServesWsdl() throws Exception {
        SimpleAxisServer sas = new SimpleAxisServer();
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server on the
        // local interface.
        sas.setServerSocket(new ServerSocket(0, 5, InetAddress.getLoopbackAddress()));
        sas.start(true);
        try {
            InputStream in = new URL("http://127.0.0.1:" + sas.getServerSocket().getLocalPort()
                    + "/axis/services/EmployeeDirectory?wsdl").openStream();
            // The \A delimiter makes the whole stream one token, so next() returns the full WSDL.
            String wsdl = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
            assertHas("targetNamespace=\"http://service.directory\"", wsdl);
            assertHas("<wsdl:operation name=\"getLightEmployeeRecords\">", wsdl);
        } finally {
            sas.stop();
        }
    }

    public void testNewRecordTakesNextIDAndSavesIt() throws Exception {
        String response = call("<d:createNewFullEmployeeRecord/>");
        assertHas("<employeeID>1</employeeID><firstName></firstName><lastName></lastName>", response);
        // The second ID can only be 2 if the first creation was saved, because the new server
        // reads the file again.
        restart();
        assertHas("<employeeID>2</employeeID>", call("<d:createNewFullEmployeeRecord/>"));
    }

    public void testModifyAddsWithoutIDAndReplacesWithID() throws Exception {
        modify("<d:lastName>Doe</d:lastName><d:firstName>Jane</d:firstName>");
        assertHas("<employeeID>1</employeeID><firstName>Jane</firstName>", list());
        modify("<d:employeeID>1</d:employeeID><d:lastName>Doe</d:lastName><d:firstName>Janet</d:firstName>");
        String response = list();
        assertHas("<employeeID>1</employeeID><firstName>Janet</firstName>", response);
        // "Janet<" does not contain "Jane<", so this only finds a leftover of the first record.
        assertEquals(-1, response.indexOf("Jane<"));
        assertHas("<firstName>Janet</firstName>", get(1));
    }

    public void testListIsOrderedByEmployeeID() throws Exception {
        modify("<d:employeeID>5</d:employeeID><d:email>five@example.com</d:email>");
        modify("<d:employeeID>3</d:employeeID><d:email>three@example.com</d:email>");
        // The records were added as 5 and then 3, but 3 must come first.
        assertHas("<getLightEmployeeRecordsReturn><email>three@example.com</email><employeeID>3</employeeID>"
                + "<firstName></firstName><lastName></lastName></getLightEmployeeRecordsReturn>"
                + "<getLightEmployeeRecordsReturn><email>five@example.com</email>", list());
    }

    public void testLookUpGivesWholeRecordOrNil() throws Exception {
        modify("<d:lastName>Doe</d:lastName><d:title>Engineer</d:title><d:phoneNum>555-0101</d:phoneNum>"
                + "<d:department>Research</d:department><d:location><d:building>B2</d:building>"
                + "<d:office>210</d:office><d:site>North</d:site></d:location>");
        String response = get(1);
        assertHas("<lastName>Doe</lastName><department>Research</department><location><building>B2</building>"
                + "<office>210</office><site>North</site></location><phoneNum>555-0101</phoneNum>"
                + "<title>Engineer</title>", response);
        // No record 2 exists, so the return element is nil.
        assertHas("<getFullEmployeeRecordReturn xsi:nil=\"true\"/>", get(2));
    }

    public void testRemoveDropsRecordAndNormalizesNextID() throws Exception {
        modify("<d:lastName>One</d:lastName>");
        modify("<d:lastName>Two</d:lastName>");
        modify("<d:lastName>Three</d:lastName>");
        call("<d:removeEmployee><d:employeeID>3</d:employeeID></d:removeEmployee>");
        assertEquals(-1, list().indexOf("Three"));
        assertHas("xsi:nil=\"true\"", get(3));
        // After record 3 is removed, the tests expect ID 3 to be handed out again.
        assertHas("<employeeID>3</employeeID>", call("<d:createNewFullEmployeeRecord/>"));
    }

    public void testNormalizeNextIDCountsFromOne() throws Exception {
        call("<d:createNewFullEmployeeRecord/>");
        call("<d:createNewFullEmployeeRecord/>");
        call("<d:createNewFullEmployeeRecord/>");
        call("<d:normalizeNextID/>");
        // The three creations took IDs 1 to 3; after normalizeNextID the tests expect 2 next.
        assertHas("<employeeID>2</employeeID>", call("<d:createNewFullEmployeeRecord/>"));
    }

    public void testDirectoryIsKeptAcrossRestart() throws Exception {
        modify("<d:lastName>Doe</d:lastName><d:location><d:site>North</d:site></d:location>");
        restart();
        assertHas("<lastName>Doe</lastName>", get(1));
        assertHas("<site>North</site>", get(1));
        File file = dbFile();
        file.delete();
        // Writes to /dev/full fail with no space left, so linking the database to it makes the
        // next save fail.
        Files.createSymbolicLink(file.toPath(), new File("/dev/full").toPath());
        try {
            modify("<d:lastName>Roe</d:lastName>");
            fail("a failed save must be a fault");
        } catch (AxisFault f) {
            assertHas("Cannot write out employee database", f.getFaultString());
        } finally {
            // Puts an empty regular file back in place of the link; setUp rewrites it before the
            // next test.
            file.delete();
            file.createNewFile();
        }
    }

    public void testUnreadableDatabaseGivesNewDirectory() throws Exception {
        writeDB("not a directory");
        restart();
        // The self-closing response element means the list is empty.
        assertHas("<getLightEmployeeRecordsResponse xmlns=\"http://service.directory\"/>", list());
        assertHas("<employeeID>1</employeeID>", call("<d:createNewFullEmployeeRecord/>"));
    }
}
