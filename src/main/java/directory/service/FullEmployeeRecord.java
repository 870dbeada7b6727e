package directory.service;

/**
 * Adds title, phone, location and department to the summary fields it inherits.
 */
public class FullEmployeeRecord extends LightEmployeeRecord {
    /**
     * Defaults are empty strings and a fresh InternalAddress, so getters return non-null unless a
     * setter passes null.
     */
    protected String title = "";
    protected String phoneNum = "";
    protected InternalAddress location = new InternalAddress();
    protected String department = "";
    
    public LightEmployeeRecord getLightEmployeeRecord() {
        // Builds a new summary on each call with the ID, names and email; changing it does not
        // touch this record.
        LightEmployeeRecord light = new LightEmployeeRecord();
        light.setEmployeeID(getEmployeeID());
        light.setLastName(getLastName());
        light.setFirstName(getFirstName());
        light.setEmail(getEmail());
        return light;
    }
	/**
	 * @return Returns the department.
	 */
	public String getDepartment() {
		return department;
	}
	/**
	 * @param department The department to set.
	 */
	public void setDepartment(String department) {
		this.department = department;
	}
	/**
	 * @return Returns the location.
	 */
	public InternalAddress getLocation() {
		return location;
	}
	/**
	 * @param location The location to set.
	 */
	public void setLocation(InternalAddress location) {
		this.location = location;
	}
	/**
	 * @return Returns the phoneNum.
	 */
	public String getPhoneNum() {
		return phoneNum;
	}
	/**
	 * @param phoneNum The phoneNum to set.
	 */
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title The title to set.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

    public String toString() {
        // Example layout: "<summary>, phone - title, department - location".
        StringBuffer str = new StringBuffer(super.toString());
        str.append(", " + getPhoneNum());
        str.append(" - " + getTitle());
        str.append(", " + getDepartment());
        str.append(" - " + getLocation());
        return str.toString() ;
    }	
}
