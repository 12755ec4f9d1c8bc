/*
 * Holds a list of entries, each with a version, content strings and message string arrays.
 */
package net.dalterel.tsukiaerudochecksheet.models;

import java.util.ArrayList;

public class CheckSheetData {
    public ArrayList<Data> data;
    public class Data {
        public int version;
        public ArrayList<String> contents;
        public ArrayList<String[]> messages;
    }
}
