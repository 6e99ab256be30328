/*
 * Stand-in for Branch's session error (see Branch.java): the stand-in's sessions never fail.
 */
package io.branch.referral;

public class BranchError {
}
