/*
 * Lets a FileParser be told the start and end bounds of the chunk it should handle.
 */
package com.norritec.d1.domain.sgg.d1.osb.common;

public abstract interface FileParserByChunks
  extends FileParser
{
  public abstract void setChunkBoundaries(long start, long end);
}
