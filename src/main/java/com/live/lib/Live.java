package com.live.lib;

/** The library's class; Disclaimer and Feedback create their shared instances under its lock. */
public class Live {
}
