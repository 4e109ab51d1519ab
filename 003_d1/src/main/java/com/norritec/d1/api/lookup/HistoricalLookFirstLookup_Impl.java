/*
 * Concrete, empty subclass that makes the abstract _Gen checks instantiable.
 */
package com.norritec.d1.api.lookup;

public class HistoricalLookFirstLookup_Impl
  extends HistoricalLookFirstLookup_Gen
{}
