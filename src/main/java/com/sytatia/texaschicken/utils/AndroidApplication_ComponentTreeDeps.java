/*
 * Empty package-private class that declares no fields or methods.
 */
package com.sytatia.texaschicken.utils;

class AndroidApplication_ComponentTreeDeps {
}
