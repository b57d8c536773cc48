// Stand-in for the vendor SDK's shared enums: update, active-window and URL types.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {
    public enum ShowUpdateType { ShowUpdateTypeNone, ShowUpdateTypeUpdate, ShowUpdateTypeForceUpdate }

    public enum ShowActiveWindowType { ShowActiveWindowTypeNone, ShowActiveWindowTypeScore, ShowActiveWindowTypeShare }

    public enum UrlType { UrlTypeFeedBack, UrlTypeMoreApp }
}
