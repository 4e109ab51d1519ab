package com.norritec.d1.domain.portal360.common;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.service.constants.BigIntegerField;

/**
 * A view into a range of a cut (start index and size, read from a data element)
 */
public class Lens {
    public int index;
    public int size;

    private Lens() {
    }

    private Lens(int index, int size) {
        this.index = index;
        this.size = size;
    }

    /**
     * Returns null for an empty cut. A clamped size or start is written back into the item, so the
     * item matches the returned lens.
     */
    public static Lens fromItem(int cutSize, DataElement item, BigIntegerField LENS_START_IDX, BigIntegerField LENS_SIZE) {
        if (cutSize < 1) return null;
        int lensSize = item.get(LENS_SIZE).intValue();
        if (lensSize > cutSize) {
            lensSize = cutSize;
            item.put(LENS_SIZE, lensSize);
        }
        int lensIndex = item.get(LENS_START_IDX).intValue();
        // With cutSize 10 and size 4 the start is capped at 7, so the lens ends at position 10 at
        // most.
        if (lensIndex > (cutSize - lensSize + 1)) {
            lensIndex = cutSize - lensSize + 1;
            item.put(LENS_START_IDX, lensIndex);  // If the lens runs past the end of the cut, move it back into range
        }
        return new Lens(lensIndex, lensSize);
    }
}
