package directory.service;

import java.util.Map;
import java.util.TreeMap;

/**
 * Persisted whole by XMLEncoder in EmployeeDirectory, so its state is exposed through bean getters
 * and setters.
 */
public class EmployeeDB {
    private Map fullEmployeeRecords = null;
    private int nextID = 1;

    public EmployeeDB() {
        // Keyed by Integer employee ID; a TreeMap keeps iteration in ID order.
        fullEmployeeRecords = new TreeMap();
    }

	/**
	 * @return Returns the records.
	 */
	public Map getFullEmployeeRecords() {
		return fullEmployeeRecords;
	}
	/**
	 * @param fullEmployeeRecords The records to set.
	 */
	public void setFullEmployeeRecords(Map fullEmployeeRecords) {
		this.fullEmployeeRecords = fullEmployeeRecords;
	}

	/**
	 * @return Returns the nextID.
	 */
	public int getNextID() {
		return nextID;
	}

	/**
	 * @param nextID The nextID to set.
	 */
	public void setNextID(int nextID) {
		this.nextID = nextID;
	}

	/**
	 *increment nextID
	 */
	public void incrementNextID() {
		nextID++;
	}
    
}
