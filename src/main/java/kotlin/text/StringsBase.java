/*
 * Empty class that only extends CommonBase, giving StringFunctions that ancestor.
 */
package kotlin.text;

import b5.CommonBase;

public class StringsBase extends CommonBase {
}
