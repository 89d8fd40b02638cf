/*
 * Screen for entering or editing a bank card. initData prefills the form from cardDetail, and
 * initObservers wires the buttons and the two LiveData results. Tapping the SMS-code button
 * disables it: a successful request starts a 60-second countdown that re-enables it when it ends,
 * while an error re-enables it at once. Submitting checks the agreement box and each field in
 * order, then calls bindCard; success shows a toast and closes the page. The card number field
 * gets a length limit and CardNumberWatcher, which rebuilds the text with a space after every four
 * digits.
 */
package com.torsavio.module_mine.modules.bind_card

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module_mine.R
import app.mine.databinding.ActivityBindCardBinding
import app.mvvm.VmBindingActivity
import com.torsavio.module_mine.dialog.BankPickerDialog
import com.torsavio.module_mine.model.BankItemModel
import com.video.basic.global.Scheme
import kotlin.jvm.JvmField

@Route(path = "/mine/BindCardActivity")
class BindCardActivity : VmBindingActivity<ActivityBindCardBinding, BindCardViewModel>() {

    @Autowired
    @JvmField
    var cardDetail: BankItemModel? = null

    override fun initData() {
        //如果是修改银行卡，则设置银行卡信息
        cardDetail?.let {
            binding?.etName?.setText(it.bankCardUserName)
            binding?.etCardNumber?.setText(it.bankCardNumber)
            binding?.tvBankName?.setText(it.bankName)
            binding?.etMobile?.setText(it.bankCardMobile)
        }
    }

    override fun initObservers() {
        //获取验证码
        binding?.tvGetCode?.setOnClickListener { requestSmsCode() }
        //提交绑定
        binding?.tvSubmit?.setOnClickListener { submitBinding() }
        //选择开户行
        binding?.tvBankName?.setOnClickListener { showBankPicker() }
        //验证码发送成功
        viewModel?.messageLiveData?.observe(
            this,
            onSuccess = { _: Any? -> startCountdown() },
            onError = {
                binding?.tvGetCode?.isEnabled = true
                showToast(it)
            }
        )
        //绑定结果
        viewModel?.resultLiveData?.observe(
            this,
            onSuccess = { _: Any? ->
                showToast("绑定成功")
                finish()
            },
            onError = { showToast(it) }
        )

        //协议
        binding?.tvProtocol?.setOnClickListener(CashProtocolClickListener)
    }

    /**
     * 保存银行卡
     */
    private fun submitBinding() {
        // 是否勾选相关协议
        if (null != binding?.cbAgreement) {
            // The agreement check runs only when the layout has cbAgreement. It comes first, so an
            // unticked box is reported before any empty field.
            if (!binding!!.cbAgreement.isChecked) {
                showToast("请确认是否阅读服务协议")
                return
            }
        }
        // Checks run top to bottom and return at the first empty field, so each tap shows at most
        // one toast.
        if (TextUtils.isEmpty(binding?.etName?.text)) {
            showToast("请填写身份证上的名字")
            return
        }
        if (TextUtils.isEmpty(binding?.etCardNumber?.text)) {
            showToast("请填写银行卡号")
            return
        }
        if (TextUtils.isEmpty(binding?.tvBankName?.text)) {
            showToast("请填写银行名称")
            return
        }
        if (TextUtils.isEmpty(binding?.etMobile?.text)) {
            showToast("请填写本人手机号")
            return
        }
        if (TextUtils.isEmpty(binding?.etSmsCode?.text)) {
            showToast("请输入短信上的验证码")
            return
        }
        // Arguments go in the order card number, name, code, mobile, bank name. Only the code and
        // mobile are trimmed, and the card number is passed with the separator spaces the watcher
        // inserted.
        viewModel?.bindCard(
            (binding?.etCardNumber?.text).toString(),
            (binding?.etName?.text).toString(),
            (binding?.etSmsCode?.text).toString().trim(),
            (binding?.etMobile?.text).toString().trim(),
            (binding?.tvBankName?.text).toString()
        )
    }

    private var countDownTimer: CountDownTimer? = null
    private fun startCountdown() {
        // The timer is built once and reused. Calling start again runs it from the full 60,000 ms.
        if (null == countDownTimer) {
            val sb = StringBuilder()
            val timerTotal = 60 * 1000
            countDownTimer =
                object : CountDownTimer(timerTotal.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        sb.clear()
                        // Shows whole seconds left: at 42,300 ms remaining, 42300 / 1000 = 42, and
                        // 42 % 60 = 42, giving "42s后重发".
                        sb.append((millisUntilFinished / 1000) % 60)
                        sb.append("s后重发")
                        binding?.tvGetCode?.text = sb
                        binding?.tvGetCode?.setTextColor(
                            ContextCompat.getColor(
                                this@BindCardActivity,
                                R.color.color_text_level_4
                            )
                        )
                    }

                    // This is the only place the countdown path re-enables the button; until then,
                    // requestSmsCode's disable keeps it from being tapped.
                    override fun onFinish() {
                        binding?.tvGetCode?.text = "获取验证码"
                        binding?.tvGetCode?.setTextColor(
                            ContextCompat.getColor(
                                this@BindCardActivity,
                                R.color.color_008AFF
                            )
                        )
                        binding?.tvGetCode?.isEnabled = true
                    }
                }
            countDownTimer!!.start()
        } else {
            countDownTimer!!.start()
        }
    }

    private fun requestSmsCode() {
        // The button is disabled before the request so it cannot be tapped twice. It comes back
        // either through messageLiveData's error path or through the countdown's onFinish.
        binding?.tvGetCode?.isEnabled = false
        val etMobile = (binding?.etMobile?.text?.trim()).toString()
        viewModel?.getAuthCode(etMobile)
    }

    /**
     * 选择银行
     */
    private fun showBankPicker() {
        val dialog = BankPickerDialog()
        dialog.show(this, supportFragmentManager)
        // The listener is attached after show. The chosen bank fills tvBankName, which
        // submitBinding requires to be non-empty.
        dialog.setOnBankSelectedListener(object :
            BankPickerDialog.OnBankSelectedListener {
            override fun onBankSelected(bank: String) {
                binding?.tvBankName?.setText(bank)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs on while the page is hidden, so the button comes back when it ends;
        // it is cancelled only when the page goes.
        countDownTimer?.cancel()
    }

    override fun createViewModel(): BindCardViewModel? {
        return ViewModelProvider(this)[BindCardViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.etCardNumber?.let {
            attachCardFormatter(it)
        }
    }

    override fun createBinding(): ActivityBindCardBinding? {
        return ActivityBindCardBinding.inflate(layoutInflater)
    }

    /**
     * 显示银行卡号格式
     */
    fun attachCardFormatter(cardEt: EditText) {
        // 24 characters hold up to 20 digits plus the four separators at indexes 4, 9, 14 and 19.
        cardEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(24))
        cardEt.addTextChangedListener(CardNumberWatcher(cardEt))
    }

    /**
     * One instance per field, with state carried across the three callbacks. beforeTextChanged
     * counts the existing spaces, onTextChanged copies the new text and decides whether to format,
     * and afterTextChanged strips and re-inserts the spaces and then restores the cursor.
     */
    class CardNumberWatcher(val cardEt: EditText) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            lengthBefore = s.length
            // The buffer is emptied here so that onTextChanged leaves it holding only the new
            // text.
            if (buffer.length > 0) {
                buffer.delete(0, buffer.length)
            }
            spaceCountBefore = 0
            for (i in 0 until s.length) {
                if (s[i] == ' ') {
                    spaceCountBefore++
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            lengthAfter = s.length
            buffer.append(s.toString())
            // Formatting is flagged only when the length changed and is above 3. The setText in
            // afterTextChanged re-enters this method while pendingFormat is still true, so that
            // nested pass clears it and skips formatting instead of looping.
            if (lengthAfter != lengthBefore && lengthAfter > 3 && !pendingFormat) {
                pendingFormat = true
            } else {
                pendingFormat = false
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (pendingFormat) {
                // The cursor is read before rebuilding, then shifted right by the number of spaces
                // added.
                cursorPosition = cardEt.selectionEnd
                //删除原有的空格
                var index = 0
                // The index advances only when nothing was deleted, so runs of adjacent separators
                // are all removed.
                while (index < buffer.length) {
                    if (buffer[index] == separator) {
                        buffer.deleteCharAt(index)
                    } else {
                        index++
                    }
                }
                val indexs = intArrayOf(4, 9, 14, 19)
                var spaceCountAfter = 0
                // 插入空格后长度会变化，每次循环都重新取长度
                var i = 0
                // Indexes count spaces already inserted, which yields groups of four. For
                // "123456789", a space goes in at 4, giving "1234 56789", then at 9, giving "1234
                // 5678 9".
                while (i < buffer.length) {
                    if (i == indexs[0] || i == indexs[1] || i == indexs[2] || i == indexs[3]) {
                        buffer.insert(i, separator)
                        spaceCountAfter++
                    }
                    i++
                }
                // On deletion, spaceCountAfter can be lower than before; the cursor is not moved
                // back in that case.
                if (spaceCountAfter > spaceCountBefore) {
                    //添加了空格
                    cursorPosition += spaceCountAfter - spaceCountBefore
                }
                tempChars = CharArray(buffer.length)
                buffer.getChars(0, buffer.length, tempChars, 0)
                val str = buffer.toString()
                // The cursor is clamped into 0..length so that setSelection gets a valid index.
                if (cursorPosition > str.length) {
                    cursorPosition = str.length
                } else if (cursorPosition < 0) {
                    cursorPosition = 0
                }
                // setText re-enters this watcher; see onTextChanged for how that nested pass is
                // stopped.
                cardEt.setText(str)
                val editable = cardEt.text
                Selection.setSelection(editable, cursorPosition)
                pendingFormat = false
            }
        }

        private var cursorPosition = 0
        private var lengthBefore = 0
        private var lengthAfter = 0
        private val buffer = StringBuffer()
        private var spaceCountBefore = 0
        private lateinit var tempChars: CharArray
        private var pendingFormat = false
        private val separator = ' '
    }

    /**
     * A singleton object, so it holds no activity reference. It opens the protocol page through
     * Scheme's routing.
     */
    object CashProtocolClickListener :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val scheme = Scheme.getInstance()
            scheme.setRoute("/mine/CashProtocolActivity")
            scheme.navigate()
        }
    }
}
