package odometer;

/**
 * A range with a lower and an upper bound.
 */
public interface OdometerRange
{
    /**
     * @return the minimum value in the range.
     */
    int lowerBound();

    /**
     * @return the maximum value in the range.
     */
    int upperBound();
}
