package dorlelor.app.com.yesmadamservices.module.addressOld;

import java.util.List;

/**
 * Operations on the google_address table. Delete, update and retrieve all pick rows by address.
 */
public abstract class GoogleAddressesDao {

    public abstract void insert(GoogleAddressTable googleAddressTable);

    abstract void insert(List<GoogleAddressTable> googleAddresses);

    abstract void update(GoogleAddressTable googleAddressTable);

    public abstract List<GoogleAddressTable> retrieveAll();

    abstract GoogleAddressTable retrieve(String address);

    public abstract void deleteAll();

    public abstract void delete(GoogleAddressTable googleAddresses);

}
