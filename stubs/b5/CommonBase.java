// Stand-in for the base of the Kotlin text functions; the string functions here use none of its members.
package b5;

public class CommonBase
{
}
