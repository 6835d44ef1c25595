/*
 * Holds the file name and schema version that AppDatabase opens.
 */
package com.database;

public class DatabaseConstants {
	
	
public static final String DATABASE_NAME="DRUNCROSSWORD.sqlite";
public static final int DATABASE_VERSION=1;

}
