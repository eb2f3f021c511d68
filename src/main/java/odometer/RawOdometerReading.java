/*
 * Pairs one raw distance with the source that reported it; RawOdometerReadings creates these only
 * for positive distances, and toString leaves the source out.
 */
package odometer;

import com.lorrorel.shared.model.CanonicalOdometerSource;

public class RawOdometerReading {
  private final long m_distance;
  private final CanonicalOdometerSource m_source;
    
  public RawOdometerReading(long distance, CanonicalOdometerSource source)
  {
    m_distance = distance;
    m_source = source;
  }
    
  public long getDistance()
  {
    return m_distance;
  }
    
  public CanonicalOdometerSource getSource()
  {
    return m_source;
  }
    
  @Override
  public String toString()
  {
    return "RawOdometerReading [m_distance=" + m_distance + "]";
  }
}
