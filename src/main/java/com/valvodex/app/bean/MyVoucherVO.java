package com.valvodex.app.bean;

/**
 * A voucher copied from the server's VoucherVO, plus the selection flag of the coupon picker.
 */
public class MyVoucherVO {

    private Integer id = null;
    private String money = null;
    private String title = null;
    private String expiredDate = null;
    private String useCondition = null;
    /**
     * true while the voucher is ticked in the coupon picker.
     */
    private boolean state;

    public MyVoucherVO() {

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return the amount as decimal text, e.g. "20.00"
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
