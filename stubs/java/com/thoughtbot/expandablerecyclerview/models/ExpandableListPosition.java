// Stand-in for thoughtbot expandable-recycler-view: item view types of the flat list.
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;
}
