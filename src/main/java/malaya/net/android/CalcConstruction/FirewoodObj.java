/*
 * Plain data holder pairing two name strings with a pounds_cord count and an mbtu figure, all
 * public and set by the constructor.
 */
package malaya.net.android.CalcConstruction;

public class FirewoodObj
{
  public String common_name, species_name;
  public long pounds_cord;
  public double mbtu;
  
  public FirewoodObj(String _common_name, String _species_name, long _pounds, double _mbtu) {
   common_name = _common_name;
   species_name = _species_name;
   pounds_cord = _pounds;
   mbtu = _mbtu;
  }
}
