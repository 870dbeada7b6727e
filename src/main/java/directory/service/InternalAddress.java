package directory.service;

public class InternalAddress {
    protected String building = "";
    protected String office = "";
    protected String site = "";

	/**
	 * @return Returns the building.
	 */
	public String getBuilding() {
		return building;
	}
	/**
	 * @param building The building to set.
	 */
	public void setBuilding(String building) {
		this.building = building;
	}
	/**
	 * @return Returns the office.
	 */
	public String getOffice() {
		return office;
	}
	/**
	 * @param office The office to set.
	 */
	public void setOffice(String office) {
		this.office = office;
	}
	/**
	 * @return Returns the site.
	 */
	public String getSite() {
		return site;
	}
	/**
	 * @param site The site to set.
	 */
	public void setSite(String site) {
		this.site = site;
	}

    /**
     * Building "B2", office "210" and site "North" give "B2/210, North". A null building throws
     * NullPointerException here; a null office or site prints as "null".
     */
    public String toString() {
        StringBuffer str = new StringBuffer(getBuilding());
        str.append("/" + getOffice());
        str.append(", " + getSite());
        return str.toString();
    }
}
