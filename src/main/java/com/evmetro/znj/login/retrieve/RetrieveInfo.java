package com.evmetro.znj.login.retrieve;

/**
 * The answer to a retrieve-password code request; the app reads nothing of it.
 */
public class RetrieveInfo {
}
