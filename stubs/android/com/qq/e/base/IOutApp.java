package com.qq.e.base;

/** Stand-in for the GDT SDK's marker of Activities shown outside the app. */
public interface IOutApp {
}
