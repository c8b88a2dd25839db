package com.ellalio.baselibrary.db;

/**
 * Base type of the app's presenters (BaseVM<T : BasePresent>). Declares no members.
 */
public class BasePresent {
}
