package directory.service;

/**
 * This is a raw Comparable, so compareTo accepts any object but works only on another
 * LightEmployeeRecord.
 */
public class LightEmployeeRecord implements Comparable {
    /**
     * This is the only field that starts as null. Until it is set, compareTo throws
     * NullPointerException and toString prints "null" for it.
     */
    protected Integer employeeID = null;
    protected String lastName = "";
    protected String firstName = "";
    protected String email = "";

	/**
	 * @return Returns the employeeID.
	 */
	public Integer getEmployeeID() {
		return employeeID;
	}
	/**
	 * @param employeeID The employeeID to set.
	 */
	public void setEmployeeID(Integer employeeID) {
		this.employeeID = employeeID;
	}
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param email The email to set.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

    /**
     * records are ordered and matched by employeeID
     */
    public int compareTo(Object o) {
        // Only the IDs count, so two records with the same ID compare as 0 whatever their names.
        return getEmployeeID().compareTo(((LightEmployeeRecord)o).getEmployeeID());
    }

    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append(getEmployeeID());
        str.append(": " + getLastName());
        str.append(", " + getFirstName());
        str.append(" - " + getEmail());
        return str.toString();
    }
}
