// Stand-in for the application framework's component class of FileAdapterLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FileAdapterLookup_Impl extends AbstractComponentLookup<FileAdapterLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("FileAdapterLookup_Impl.fieldName");
  }

  public boolean isNativeFileSystem() {
    return getLookup().equals(FileAdapterLookup.constants.NATIVE_FILE_SYSTEM);
  }
}
