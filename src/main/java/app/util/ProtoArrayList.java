/*
 * Stores list elements in a growable Object array, with size counting the used slots. The mutable
 * flag is passed to the base class; add, remove and set call checkMutable before changing
 * anything, then bump modCount. get and set reject indexes outside 0 to size-1, while insertion
 * also accepts size itself. mutableCopyUpTo copies the live elements into an array of the
 * requested capacity and always returns a mutable list. EMPTY_LIST is one immutable instance
 * shared over EMPTY_ARRAY.
 */
package app.util;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends ProtoListBase implements RandomAccess {
    public static final Object[] EMPTY_ARRAY;
    public static final ProtoArrayList EMPTY_LIST;

    public Object[] elements;
    public int size;

    static {
        EMPTY_ARRAY = new Object[0];
        EMPTY_LIST = new ProtoArrayList(EMPTY_ARRAY, 0, false);
    }

    public ProtoArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final ProtoList mutableCopyUpTo(int capacity) {
        // The capacity must hold every current element; a smaller one throws
        // IllegalArgumentException.
        if (capacity >= this.size) {
            // Capacity zero implies size zero, so the shared empty array is reused instead of
            // allocating one.
            Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
            return new ProtoArrayList(copy, this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int index, Object element) {
        checkMutable();
        // An index equal to size appends at the end.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.elements.length) {
                System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
            } else {
                // Grow by half plus one, but to at least 10 slots.
                Object[] grown = new Object[Math.max((this.elements.length * 3) / 2 + 1, 10)];
                // Copying the two halves separately leaves a free slot at index while growing in
                // one pass.
                System.arraycopy(this.elements, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                this.elements = grown;
            }
            this.elements[index] = element;
            this.size++;
            this.modCount++;
            return;
        }
        // Bad indexes fail through Errors.fail with a message built from the index and size.
        Errors.fail(StringUtil.concat(index, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object element) {
        checkMutable();
        if (this.size == this.elements.length) {
            // Uses the same growth rule as indexed insertion.
            this.elements = Arrays.copyOf(this.elements, Math.max((this.elements.length * 3) / 2 + 1, 10));
        }
        this.elements[this.size++] = element;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            Errors.fail(StringUtil.concat(index, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object removed = this.elements[index];
        if (index < this.size - 1) {
            // Elements after index shift left by one; removing the last element needs no copy.
            System.arraycopy(this.elements, index + 1, this.elements, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
