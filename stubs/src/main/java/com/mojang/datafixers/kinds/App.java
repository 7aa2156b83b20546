// Stand-in for DataFixerUpper's App: a type applied to a type constructor (marker only).
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
