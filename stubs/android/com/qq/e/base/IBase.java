package com.qq.e.base;

/** Stand-in for the GDT SDK's marker of its own Activities. */
public interface IBase {
}
