/*
 * Immutable holder for one run-as role name, exposed through getRunAsRole and printed by toString
 * as RoleRunAsToken(role).
 */
package com.dormelor.sdk.library;

public class RoleRunAsToken implements RunAsToken {

    public final String runAsRole;

    public RoleRunAsToken(String runAsRole) {
        this.runAsRole = runAsRole;
    }

    public String getRunAsRole() {
        return this.runAsRole;
    }

    @Override
    public String toString() {
        return "RoleRunAsToken(" +
                this.runAsRole +
                ")";
    }

}
