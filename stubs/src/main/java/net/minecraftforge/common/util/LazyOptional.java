// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T resolved;
    private boolean isValid = true;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return supplier != null && isValid; }

    public Optional<T> resolve() {
        if (!isPresent()) return Optional.empty();
        if (resolved == null) resolved = supplier.get();
        return Optional.of(resolved);
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) { resolve().ifPresent(consumer::accept); }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        return resolve().orElseThrow(exceptionSupplier);
    }

    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) { return resolve().map(mapper::apply); }

    /**
     * Only clears the flag; Forge also runs invalidation listeners, which this stub cannot
     * register.
     */
    public void invalidate() { isValid = false; }
}
