// Stand-in for an ads SDK option value.
package t4;

public class Option
{
}
