// Stand-in for the AT Internet custom variable kinds (com.atinternet:tracker is not served here).
package com.atinternet.tracker;

public class CustomVar {
    public enum CustomVarType { App, Screen }
}
