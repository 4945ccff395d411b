/*
 * Response holding a list of brands and a single brand, on top of BaseResponse fields.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class BrandList extends BaseResponse {
    List<Brand> brands;
    Brand brand;

    public List<Brand> getBrands() {
        return brands;
    }

    public Brand getBrand() {
        return brand;
    }
}
