package app.util;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends ProtoListBase implements RandomAccess {
    public static final Object[] EMPTY_ARRAY;
    public static final ProtoArrayList EMPTY_LIST;

    public Object[] elements;
    public int size;

    static {
        Object[] empty = new Object[0];
        EMPTY_ARRAY = empty;
        EMPTY_LIST = new ProtoArrayList(empty, 0, false);
    }

    public ProtoArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final ProtoList mutableCopyUpTo(int capacity) {
        int currentSize = this.size;
        if (capacity >= currentSize) {
            Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
            return new ProtoArrayList(copy, currentSize, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int index, Object element) {
        checkMutable();
        if (index >= 0 && index <= this.size) {
            int next = index + 1;
            Object[] array = this.elements;
            int length = array.length;
            int count = this.size;
            if (count < length) {
                System.arraycopy(array, index, array, next, count - index);
            } else {
                // Grow by half plus one, but to at least 10 slots.
                Object[] grown = new Object[Math.max((length * 3) / 2 + 1, 10)];
                System.arraycopy(this.elements, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, next, this.size - index);
                this.elements = grown;
            }
            this.elements[index] = element;
            this.size++;
            this.modCount++;
            return;
        }
        Errors.fail(StringUtil.concat(index, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object element) {
        checkMutable();
        int count = this.size;
        Object[] array = this.elements;
        if (count == array.length) {
            this.elements = Arrays.copyOf(array, Math.max((array.length * 3) / 2 + 1, 10));
        }
        Object[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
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
        Object[] array = this.elements;
        Object removed = array[index];
        int count = this.size;
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, (count - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
