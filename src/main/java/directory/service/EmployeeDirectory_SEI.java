/*
 * Remote service contract for the directory: create, fetch, list, modify and remove employee
 * records, and bring the ID counter back down.
 */
package directory.service;

import java.rmi.Remote;

public interface EmployeeDirectory_SEI extends Remote {

    public void modifyEmployee(directory.service.FullEmployeeRecord employee);

    public void normalizeNextID();
    
    public FullEmployeeRecord createNewFullEmployeeRecord();
    
    public FullEmployeeRecord getFullEmployeeRecord(java.lang.Integer employeeID);

    public void removeEmployee(java.lang.Integer employeeID);

    public directory.service.LightEmployeeRecord[] getLightEmployeeRecords();

}
