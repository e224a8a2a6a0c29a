/*
 * SQLiteOpenHelper on the same named file. It does no schema work of its own and is used to run
 * raw SQL beside Room, and writableDatabase opens the file on first use.
 */
package com.jalberex.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Plain access to the database file that Room creates; its tables are Room's to create and change.
 */
class DatabaseHelper(context: Context, name: String, version: Int) : SQLiteOpenHelper(context, name, null, version) {

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Restarts a table's AUTOINCREMENT ids, so the next row inserted gets id 1.
     */
    fun resetPointer(tableName: String) {
        // SQLite hands out one more than the larger of seq and the table's highest existing id, so
        // id 1 comes only once the table is empty. A table with no sqlite_sequence row is left
        // unchanged.
        writableDatabase.execSQL("UPDATE sqlite_sequence SET seq = 0 WHERE name = ?", arrayOf(tableName))
    }
}
