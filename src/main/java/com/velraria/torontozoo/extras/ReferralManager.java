/*
 * Keeps a single employee referral, cached in memory and persisted as JSON under
 * "employee_referral", and decides whether it is still recent enough to count.
 */
package com.velraria.torontozoo.extras;

import com.google.gson.Gson;
import com.velraria.torontozoo.model.EmployeeReferral;
import com.velraria.torontozoo.utility.DateUtils;

public class ReferralManager {
    private Application app;

    private EmployeeReferral employeeReferral;

    public ReferralManager(Application app) {
        this.app = app;
    }

    /**
     * Valid while at most 7 days have passed since the click, as counted by DateUtils: 7 days
     * gives true, 8 gives false.
     */
    public Boolean hasValidEmployeeReferral() {
        if (getEmployeeReferral() != null) {
            return DateUtils.getNumberOfDaysFrom(getEmployeeReferral().getClickTimestamp()) <= 7;
        } else {
            return false;
        }
    }

    public EmployeeReferral getEmployeeReferral() {

        if (this.employeeReferral != null) {
            return this.employeeReferral;
        }

        String employeeReferralString = app.getStorageManager().getString("employee_referral");

        // Nothing is cached when storage is empty, so each call reads storage again until a
        // referral is set.
        if (employeeReferralString == null || employeeReferralString.isEmpty()) {
            return this.employeeReferral;
        }

        Gson gson = new Gson();
        this.employeeReferral = gson.fromJson(employeeReferralString, EmployeeReferral.class);
        return this.employeeReferral;
    }

    public void setEmployeeReferral(EmployeeReferral employeeReferral) {
        this.employeeReferral = employeeReferral;
        Gson gson = new Gson();
        String employeeReferralString = gson.toJson(this.employeeReferral);
        app.getStorageManager().putString("employee_referral", employeeReferralString);
    }
}
