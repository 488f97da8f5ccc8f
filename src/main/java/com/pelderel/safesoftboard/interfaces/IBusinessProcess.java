package com.pelderel.safesoftboard.interfaces;

import com.pelderel.safesoftboard.BusinessType;
import com.pelderel.safesoftboard.view.SafeEdit;

/**
 * Does what the business keys and the confirm key of a SafeEdit's keyboard ask.
 */
public interface IBusinessProcess {

    /**
     * @param safeEdit     the field whose keyboard the key is on
     * @param businessType the key
     */
    void doBusiness(SafeEdit safeEdit, BusinessType businessType);

    /**
     * The confirm key was tapped (the keyboard has closed).
     */
    void commit(SafeEdit safeEdit);
}
