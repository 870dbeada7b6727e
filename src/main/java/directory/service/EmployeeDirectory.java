/*
 * Keeps an employee directory in memory and saves it to an XML file on the classpath using
 * java.beans XML encoding. The constructor loads an EmployeeDB, or starts an empty one, and then
 * builds a sorted set of light records from its full records. Each change goes into the
 * full-record map under a lock on the db object. The matching light record is then refreshed, and
 * the whole db is rewritten to disk. IDs come from the db's nextID counter, which normalizeNextID
 * can lower again after a removal.
 */
package directory.service;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class EmployeeDirectory implements EmployeeDirectory_SEI {
    private final static String DB_FILE = "/employee-info.xml";
    private File dbFile = null;
    private EmployeeDB db = null;
    private Set lightEmployeeRecords = new TreeSet();

    public EmployeeDirectory() {
        dbFile = null;
        // getResource returns null when the file is not on the classpath, which leaves dbFile null
        // and takes the new-database branch below.
        URL dbUrl = getClass().getResource(DB_FILE);
        if (dbUrl != null) {
            // For a file URL the scheme-specific part is the file path; for a resource inside a
            // jar it is not a plain path, so exists() fails.
            dbFile = new File(URI.create(dbUrl.toString()).getSchemeSpecificPart());
        }
        if((dbFile != null) && (dbFile.exists())) {
            Object result = null;
            try {
                XMLDecoder d = new XMLDecoder(new BufferedInputStream(
                        new FileInputStream(dbFile)));
                result = d.readObject();
                d.close();
            } catch (FileNotFoundException e) {
            }
		  // A missing file (result still null) or a decoded object of another type both fall back
		  // to an empty database instead of failing construction.
		  if((result == null) || (!(result instanceof EmployeeDB))) {
		      System.out.println("Employee database file cannot be read\nA new database will be created.");
		      db = new EmployeeDB();
		  } else {
		      db = (EmployeeDB)result;
		  }
        } else {
            System.out.println("Employee database file cannot be found\nA new database will be created.");
            db = new EmployeeDB();
        }
        populateLightEmployees();
    }
    
    /**
     * Rebuilds the light set from scratch out of every full record; it is called once, at the end
     * of construction.
     */
    private void populateLightEmployees() {
        synchronized (lightEmployeeRecords) {
	        lightEmployeeRecords = new TreeSet();
	        Iterator itr = db.getFullEmployeeRecords().values().iterator();
	        while(itr.hasNext()) {
	            FullEmployeeRecord rec = (FullEmployeeRecord)itr.next();
	            lightEmployeeRecords.add(rec.getLightEmployeeRecord());
	        }
        }
    } 
    
    /**
     * Brings one entry of the light set in line with the map. For an ID no longer in the map,
     * removal uses a probe record that carries only that ID. Otherwise the old entry is removed
     * and a fresh copy is added, so changed names or email replace the stale values.
     */
    private void updateLightEmployee(Integer employeeID) {
        synchronized (db) {
            FullEmployeeRecord rec =
                (FullEmployeeRecord)db.getFullEmployeeRecords().get(employeeID);
            if(rec == null) {
                LightEmployeeRecord l = new LightEmployeeRecord();
                l.setEmployeeID(employeeID);
                lightEmployeeRecords.remove(l);
            } else {
                lightEmployeeRecords.remove(rec.getLightEmployeeRecord());
                lightEmployeeRecords.add(rec.getLightEmployeeRecord());
            }
        }
    }    
    
    /**
     * XMLEncoder reports write errors to its listener instead of throwing, so the listener stores
     * them. After close has flushed the stream, the last stored error is rethrown, wrapped as a
     * RuntimeException.
     */
    private void serializeDB() {
        synchronized (db) {
            try {    
                XMLEncoder e = new XMLEncoder(new BufferedOutputStream(
                        new FileOutputStream(dbFile)));
                final Exception[] failure = new Exception[1];
                e.setExceptionListener(new ExceptionListener() {
                    public void exceptionThrown(Exception ex) {
                        failure[0] = ex;
                    }
                });
                e.writeObject(db);
                e.close();
                if (failure[0] != null) throw failure[0];
            } catch (Exception ex) {
                System.out.println("Warning: cannot write out employee database!");
                throw new RuntimeException("Cannot write out employee database", ex);
            }
        }
    }
	/**
	 * getLightEmployeeRecords
	 * @return LightEmployeeRecord[]
	 */
	public LightEmployeeRecord[] getLightEmployeeRecords() {
	    // Returns a snapshot array in the set's sort order; later changes to the set do not alter
	    // it.
	    LightEmployeeRecord[] records = null;
        if(lightEmployeeRecords == null) return null;
        synchronized (db) {
	        records = (LightEmployeeRecord[])lightEmployeeRecords.toArray(
						new LightEmployeeRecord[lightEmployeeRecords.size()]);
        }
	    return records;
	}
	
	/**
	 * retrieve a particular full employee record
	 * @param employeeID
	 * @return FullEmployeeRecord
	 */
	public FullEmployeeRecord getFullEmployeeRecord(Integer employeeID) {
	    FullEmployeeRecord record;
	    synchronized (db) {
	        record =
	            (FullEmployeeRecord)db.getFullEmployeeRecords().get(employeeID);
	    }
	    return record;
	}
	
	/**
	 * Creates a new empty full employee record
	 * @return FullEmployeeRecord
	 */
	public FullEmployeeRecord createNewFullEmployeeRecord() {
	    // Only reserves an ID: the record is not put into the map, but the raised counter is saved
	    // to disk. Example: nextID 7 gives a record with ID 7 and leaves nextID at 8.
	    FullEmployeeRecord newEmployee = new FullEmployeeRecord();
        synchronized (db) {
            newEmployee.setEmployeeID(new Integer(db.getNextID()));
            db.incrementNextID();
        }
	    serializeDB();
	    return newEmployee;
	}
	
    /**
     * add or/and modify a full employee record
     * @param employee
     */
    public void modifyEmployee(FullEmployeeRecord employee) {
        if(employee == null) return;
        // A record without an ID is treated as new and takes the next counter value; a record with
        // an ID replaces anything stored under that ID.
        if (employee.getEmployeeID() == null) {
            Integer newID = null;
            synchronized (db) {
                newID = new Integer(db.getNextID());
                db.incrementNextID();
            }
            employee.setEmployeeID(newID);
        }    
        synchronized (db) {
            db.getFullEmployeeRecords().put(employee.getEmployeeID(), employee);
        }
        updateLightEmployee(employee.getEmployeeID());
        serializeDB();
    }

	/**
     * remove an existing record
     * @param employeeID
     */
    public void removeEmployee(Integer employeeID) {
        synchronized (db) {
            db.getFullEmployeeRecords().remove(employeeID);
        }
        updateLightEmployee(employeeID);
        serializeDB();
        // Runs after the save and saves again only when it lowers the counter.
        normalizeNextID();
    }

	/**
     * normalize the nextID such that it is always 
     * <p>greater than the max in use
     */
    public void normalizeNextID() {
        // Lowers the counter to one past the highest ID in use and never raises it. Example: IDs
        // {1, 2, 5} with nextID 9 give 8 > 5, so nextID becomes 6; an empty map keeps max at 1, so
        // nextID 5 becomes 2.
        int max = 1;
        synchronized (db) {
	        Iterator itr = db.getFullEmployeeRecords().keySet().iterator();
	        while(itr.hasNext()) {
	            Integer i = (Integer)itr.next();
	            if(i.intValue() > max) max = i;
	        }
	        if((db.getNextID() - 1) > max) {
	            db.setNextID(max + 1);
	            serializeDB();
	        }
        }
    }
    
}
